/*
 * Turns comma-separated lines into a one-sheet XLSX workbook with one row per line and one text
 * cell per field, and returns it without saving it. Rows are built from index 1 and then shifted
 * up by one, so three lines go to rows 1–3 and end on rows 0–2.
 */
package excell.converter;

import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFFormulaEvaluator;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class CsvToExcel {

	public static Workbook createStream(List<String> list, String sheetName) {
		Workbook wb = new XSSFWorkbook();
		Sheet sheet1 = wb.createSheet(sheetName);

		int size = list.size();
		for (int i = 0; i < size; i++) {
			String[] arr = list.get(i).split(",");
			Row row = sheet1.createRow(i + 1);
			for (int j = 0; j < arr.length; j++) {
				row.createCell(j).setCellValue(arr[j]);
			}
		}
		sheet1.shiftRows(1, list.size(), -1);

		XSSFFormulaEvaluator.evaluateAllFormulaCells(wb);
		return wb;
	}

}
