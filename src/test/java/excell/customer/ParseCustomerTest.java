/*
 * Checks that ParseCustomer.getList reads the same column layout whether the workbook comes from a
 * file or from a stream. Row 0 holds headers and is not turned into a customer, so three rows give
 * two customers.
 */
package excell.customer;

import static org.junit.Assert.assertEquals;

import com.syqu.shop.domain.store.transaction.customers.Customer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import library.excell.ExcellFileData;
import library.excell.ExcellStreamData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParseCustomerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Column order the parser is expected to follow: name, email, phone, code, note, then address.
	 */
	private static final Object[] HEADER = { "Full name", "Email", "Phone", "Code", "Note", "Address" };

	@Test
	public void readsCustomersFromAFile() throws Exception {
		File file = folder.newFile("customer.xlsx");
		Files.write(file.toPath(), Workbooks.xlsx(HEADER,
				new Object[] { "An", "an@example.com", "0901234567", "KH001", "VIP", "12 Lê Lợi" },
				new Object[] { "Bình", "binh@example.com", "0912345678", "KH002", "", "5 Trần Phú" }));

		// Reads through the path-based loader; the other test uses a stream.
		List<Customer> list = ParseCustomer.getList(new ExcellFileData(file.getPath()));

		assertEquals(2, list.size());
		Customer an = list.get(0);
		assertEquals("An", an.getFullname());
		assertEquals("an@example.com", an.getEmail());
		assertEquals("0901234567", an.getPhone());
		assertEquals("KH001", an.getCode());
		assertEquals("VIP", an.getNote());
		assertEquals("Bình", list.get(1).getFullname());
		// An empty note cell comes back as an empty string, not null.
		assertEquals("", list.get(1).getNote());
	}

	@Test
	public void streamPutsTheAddressInTheXaPhuong() throws Exception {
		byte[] xlsx = Workbooks.xlsx(HEADER,
				new Object[] { "An", "an@example.com", "0901234567", "KH001", "VIP", "12 Lê Lợi" });

		List<Customer> list = ParseCustomer.getList(new ExcellStreamData(new ByteArrayInputStream(xlsx)));

		assertEquals(1, list.size());
		assertEquals("KH001", list.get(0).getCode());
		// The address column becomes one XaPhuong entry on the customer rather than a direct
		// field.
		assertEquals(1, list.get(0).getXaphuongs().size());
		assertEquals("12 Lê Lợi", list.get(0).getXaphuongs().get(0).getAddress());
	}

}
