package excell.customer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/** Builds the input workbooks of the tests: one sheet, a row for each array. */
final class Workbooks {

	/** A Number becomes a numeric cell, "=..." a formula, other text a text cell, null an empty cell. */
	static byte[] xlsx(Object[]... rows) throws IOException {
		// Both resources close on return. toByteArray has already copied the bytes.
		try (Workbook wb = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			Sheet sheet = wb.createSheet();
			for (int r = 0; r < rows.length; r++) {
				Row row = sheet.createRow(r);
				for (int c = 0; c < rows[r].length; c++) {
					Object v = rows[r][c];
					Cell cell = row.createCell(c);
					// Every number is stored as a double, so an int such as 12 reads back as 12.0.
					if (v instanceof Number) {
						cell.setCellValue(((Number) v).doubleValue());
					} else if (v != null && ((String) v).startsWith("=")) {
						// setCellFormula takes the formula without its leading "=".
						cell.setCellFormula(((String) v).substring(1));
					} else if (v != null) {
						// "" makes a text cell holding empty text. null still creates the cell but
						// leaves it blank.
						cell.setCellValue((String) v);
					}
				}
			}
			wb.write(out);
			return out.toByteArray();
		}
	}

}
