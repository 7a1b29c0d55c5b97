/*
 * Loads a workbook from a file path at construction and returns that one in-memory Workbook from
 * then on.
 */
package library.excell;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class ExcellFileData {
	private final Workbook workbook;

	public ExcellFileData(String path) {
		// The stream closes once the workbook is built.
		try (InputStream in = new FileInputStream(path)) {
			workbook = WorkbookFactory.create(in);
		} catch (IOException | InvalidFormatException ex) {
			// Checked read errors are rethrown unchecked.
			throw new IllegalArgumentException("Cannot read workbook " + path, ex);
		}
	}

	public Workbook getWorkbook() {
		return workbook;
	}

}
