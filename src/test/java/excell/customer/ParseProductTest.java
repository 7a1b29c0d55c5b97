/*
 * Checks that ParseProduct.getList maps thirteen columns onto Product, including how it trims
 * text, reads 1 and 0 flags, and handles short or empty rows.
 */
package excell.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syqu.shop.domain.store.product.Product;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;

import library.excell.ExcellStreamData;

import org.junit.Test;

public class ParseProductTest {

	@Test
	public void readsPricesPublicityAndWarranty() throws Exception {
		// Row 0 is a header; the three data rows after it each become a product.
		byte[] xlsx = Workbooks.xlsx(
				new Object[] { "Name", "Code", "Description", "Purchase", "Sold", "Sold 2", "Limit sold 2", "Limit",
						"Publicity", "Language", "Warranty", "Duration", "Unit" },
				new Object[] { "Fan", "SP001", "Standing fan", 450000, 590000, 560000, 10, 100, "1", " vi ", " 1 ",
						12, " month " },
				new Object[] { "Plug", "SP002", "Four sockets", 60000, 85000, 80000, 20, 500, "0", "en", "0" },
				new Object[] { "Lamp", "SP003", "Desk lamp", 90000, 120000, null, null, null, "1", "vi", "0" });

		List<Product> list = ParseProduct.getList(new ExcellStreamData(new ByteArrayInputStream(xlsx)));

		assertEquals(3, list.size());
		Product fan = list.get(0);
		assertEquals("Fan", fan.getName());
		assertEquals("SP001", fan.getCode());
		assertEquals("Standing fan", fan.getDescription());
		// Numeric cells come back as doubles, so 450000 is compared as 450000.0.
		assertEquals(Arrays.asList(450000.0, 590000.0, 560000.0, 10.0, 100.0), Arrays.asList(fan.getPurchase_price(),
				fan.getSold_price(), fan.getSold_price2(), fan.getLimit_sold_price2(), fan.getLimitValue()));
		// Padded text such as " vi ", " 1 " and " month " is expected trimmed, and " 1 " still
		// counts as true.
		assertEquals("vi", fan.getLocale());
		assertTrue(fan.isPublicity());
		assertTrue(fan.isWarranty());
		assertEquals(12, fan.getWarrantyDuration());
		assertEquals("month", fan.getWarrantyTimeUnit());

		Product plug = list.get(1);
		// The plug row stops after the warranty column, so duration and unit are never set and
		// keep 0 and null; "0" flags read as false.
		assertFalse(plug.isPublicity());
		assertFalse(plug.isWarranty());
		assertEquals(0, plug.getWarrantyDuration());
		assertNull(plug.getWarrantyTimeUnit());

		Product lamp = list.get(2);
		// Empty cells give null prices instead of 0.0.
		assertEquals(Arrays.asList(90000.0, 120000.0, null, null, null), Arrays.asList(lamp.getPurchase_price(),
				lamp.getSold_price(), lamp.getSold_price2(), lamp.getLimit_sold_price2(), lamp.getLimitValue()));
	}

}
