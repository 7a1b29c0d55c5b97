/*
 * Checks that CsvToExcel.createStream turns each comma-separated line into one row of text cells,
 * on a sheet with the given name.
 */
package excell.converter;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.junit.Test;

public class CsvToExcelTest {

	@Test
	public void linesLandCellByCellFromRow0() {
		Workbook wb = CsvToExcel.createStream(Arrays.asList("name,phone,code", "An,0901,KH001"), "Customers");

		Sheet sheet = wb.getSheet("Customers");
		// getLastRowNum is zero-based, so 1 means exactly the two lines were written.
		assertEquals(1, sheet.getLastRowNum());
		assertEquals("name", sheet.getRow(0).getCell(0).getStringCellValue());
		assertEquals("code", sheet.getRow(0).getCell(2).getStringCellValue());
		assertEquals("An", sheet.getRow(1).getCell(0).getStringCellValue());
		// The leading zero survives, so values stay text.
		assertEquals("0901", sheet.getRow(1).getCell(1).getStringCellValue());
		assertEquals("KH001", sheet.getRow(1).getCell(2).getStringCellValue());
	}

}
