/*
 * Writes two numbers into A3 and B3 of the first sheet and puts A3-B3 in C3. It then copies the
 * first formula found in column D below row 0 into D3, with C2 changed to C3, evaluates it and
 * prints the result. The returned list is never filled. main runs it on time.xlsx with 10 and 7.
 */
package excell.customer;

import com.syqu.shop.domain.store.transaction.customers.Customer;

import java.util.ArrayList;
import java.util.List;

import library.excell.ExcellFileData;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class ParseTime {
	public static final DataFormatter dataFormatter = new DataFormatter();

	public static void main(String[] args) {

		ExcellFileData e = new ExcellFileData("time.xlsx");
		getList(e, 10, 7);

	}

	public static List<Customer> getList(ExcellFileData e, int st, int et) {
		Workbook wb = e.getWorkbook();
		Sheet sheet0 = wb.getSheetAt(0);
		int end = sheet0.getLastRowNum() + 1;
		List<Customer> list = new ArrayList<Customer>();
		FormulaEvaluator evaluator = e.getWorkbook().getCreationHelper().createFormulaEvaluator();

		//formula using st and et
		Row row3 = sheet0.getRow(2);
		// getRow and getCell do not create anything, so row index 2 and its first four cells must
		// already exist in the file.
		Cell cell1 = row3.getCell(0);
		cell1.setCellValue(st);
		Cell cell2 = row3.getCell(1);
		cell2.setCellValue(et);
		wb.setForceFormulaRecalculation(true);
		Cell cell3 = row3.getCell(2);
		// With main's values, C3 evaluates to 10 - 7 = 3.
		cell3.setCellFormula("A3-B3");
		wb.setForceFormulaRecalculation(true);

		//take the first formula found in column D
		String f = null;
		for (int i = 1; i < end; i++) {
			Row row = sheet0.getRow(i);
			Cell c = row.getCell(3);
			try {
				f = c.getCellFormula();
				System.out.println(f);
				break;
			} catch (Exception ex) {
				// not a formula cell: go on with the next row
			}
		}
		
		// set the formula into row 3 and evaluate it
		Cell cell4 = row3.getCell(3);
		// Every C2 in the text becomes C3, so a found formula C2*2 turns into C3*2 and gives 6 for
		// main's input; the value is computed when the formatter is handed the evaluator.
		cell4.setCellFormula(f.replace("C2", "C3"));
		wb.setForceFormulaRecalculation(true);
		String result = dataFormatter.formatCellValue(cell4, evaluator);
		System.out.println(result);
		return list;
	}

}
