/*
 * Reads customers from the first sheet of a workbook, skipping header row 0, and maps the first
 * five columns of each later row to a Customer, printing name and email as it goes. The
 * stream-based overload also reads column 5 as an address, wrapped in an XaPhuong added to the
 * customer. main runs the file-based read on customer.xlsx.
 */
package excell.customer;

import com.syqu.shop.domain.store.transaction.customers.Customer;
import com.syqu.shop.domain.vietnam.XaPhuong;

import java.util.ArrayList;
import java.util.List;

import library.excell.ExcellFileData;
import library.excell.ExcellStreamData;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

public class ParseCustomer {
	/**
	 * Shared formatter that turns any cell into its displayed text, so numeric phones or codes
	 * come back as strings; a missing cell gives an empty string.
	 */
	public static final DataFormatter dataFormatter = new DataFormatter();

	public static void main(String[] args) {

		ExcellFileData e = new ExcellFileData("customer.xlsx");
		getList(e);

	}

	public static List<Customer> getList(ExcellFileData e) {
		Sheet sheet0 = e.getWorkbook().getSheetAt(0);
		// getLastRowNum is zero-based, so adding one makes the loop cover rows 1 through the last;
		// e.g. a header plus 4 customers gives last row 4, end 5, and rows 1–4 are read.
		int end = sheet0.getLastRowNum() + 1;
		List<Customer> list = new ArrayList<Customer>();
		for (int i = 1; i < end; i++) {
			Row row = sheet0.getRow(i);
			String fullname = dataFormatter.formatCellValue(row.getCell(0));
			String email = dataFormatter.formatCellValue(row.getCell(1));
			String phone = dataFormatter.formatCellValue(row.getCell(2));
			String code = dataFormatter.formatCellValue(row.getCell(3));

			String note = dataFormatter.formatCellValue(row.getCell(4));
			
			Customer customer = new Customer();
			customer.setFullname(fullname);
			customer.setEmail(email);
			customer.setPhone(phone);
			customer.setCode(code);
			customer.setNote(note);
			list.add(customer);
			System.out.println(fullname + "\t" + email);
		}
		return list;
	}

	public static List<Customer> getList(ExcellStreamData e) {
		Sheet sheet0 = e.getWorkbook().getSheetAt(0);
		int end = sheet0.getLastRowNum() + 1;
		List<Customer> list = new ArrayList<Customer>();
		for (int i = 1; i < end; i++) {
			Row row = sheet0.getRow(i);
			String fullname = dataFormatter.formatCellValue(row.getCell(0));
			String email = dataFormatter.formatCellValue(row.getCell(1));
			String phone = dataFormatter.formatCellValue(row.getCell(2));
			String code = dataFormatter.formatCellValue(row.getCell(3));
			String note = dataFormatter.formatCellValue(row.getCell(4));
			String address = dataFormatter.formatCellValue(row.getCell(5));
			Customer customer = new Customer();
			customer.setFullname(fullname);
			customer.setEmail(email);
			customer.setPhone(phone);
			customer.setCode(code);
			customer.setNote(note);
			XaPhuong xp = new XaPhuong();
			xp.setAddress(address);
			// The address is added to the customer's own collection rather than replacing it.
			customer.getXaphuongs().add(xp);
			list.add(customer);
			System.out.println(fullname + "\t" + email);
		}
		return list;
	}

}
