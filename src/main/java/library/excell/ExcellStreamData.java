/*
 * Builds a workbook from a caller-supplied stream at construction and returns that Workbook from
 * then on.
 */
package library.excell;

import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class ExcellStreamData {
	private final Workbook workbook;

	public ExcellStreamData(InputStream in) {
		try {
			// The stream is not closed here; the caller owns it and must close it.
			workbook = WorkbookFactory.create(in);
		} catch (IOException | InvalidFormatException ex) {
			throw new IllegalArgumentException("Cannot read workbook from stream", ex);
		}
	}

	public Workbook getWorkbook() {
		return workbook;
	}

}
