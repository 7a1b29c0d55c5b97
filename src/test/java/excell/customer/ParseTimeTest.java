/*
 * Checks that ParseTime.getList edits the loaded workbook in place, copying row 2's column D
 * formula down to row 3 with its references shifted.
 */
package excell.customer;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import library.excell.ExcellFileData;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Workbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParseTimeTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void copiesTheColumnDFormulaToRow3AndEvaluatesIt() throws Exception {
		File file = folder.newFile("time.xlsx");
		Files.write(file.toPath(), Workbooks.xlsx(
				new Object[] { "Start", "End", "Difference", "Minutes" },
				new Object[] { 17, 8, "=A2-B2", "=C2*60" },
				new Object[] { null, null, null, null }));
		ExcellFileData e = new ExcellFileData(file.getPath());

		// The result is ignored; only the workbook changes are checked, through the same
		// ExcellFileData.
		ParseTime.getList(e, 10, 7);

		Workbook wb = e.getWorkbook();
		Cell d3 = wb.getSheetAt(0).getRow(2).getCell(3);
		assertEquals("C3*60", d3.getCellFormula());
		// 180 is 3 × 60; with arguments 10 and 7, their difference is 3.
		assertEquals(180.0,
				wb.getCreationHelper().createFormulaEvaluator().evaluate(d3).getNumberValue(), 0);
	}

}
