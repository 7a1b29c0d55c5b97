/*
 * Reads products from the first sheet of a stream-backed workbook, one per row after header row 0,
 * and turns displayed cell text into the Product's text, price, visibility, locale and warranty
 * fields. Required prices are parsed directly, optional prices go through optionalDouble, and the
 * 0/1 flag columns decide which setters run. main opens product.xlsx, reads it and closes the
 * stream.
 */
package excell.customer;

import com.syqu.shop.domain.store.product.Product;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import library.excell.ExcellStreamData;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

public class ParseProduct {
	public static final DataFormatter dataFormatter = new DataFormatter();

	public static void main(String[] args) {

		// Try-with-resources closes the file even when reading fails; an IOException is rethrown
		// unchecked.
		try (InputStream in = new FileInputStream("product.xlsx")) {
			getList(new ExcellStreamData(in));
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}

	}

	public static List<Product> getList(ExcellStreamData e) {
		Sheet sheet0 = e.getWorkbook().getSheetAt(0);
		int end = sheet0.getLastRowNum() + 1;
		List<Product> list = new ArrayList<Product>();
		for (int i = 1; i < end; i++) {
			Row row = sheet0.getRow(i);
			String name = dataFormatter.formatCellValue(row.getCell(0));
			String code = dataFormatter.formatCellValue(row.getCell(1));

			String description = dataFormatter.formatCellValue(row.getCell(2));
			// Columns 3 and 4 must hold numbers: empty or non-numeric text makes Double.valueOf
			// throw, which stops the whole read.
			Double purchase_price = Double.valueOf(dataFormatter.formatCellValue(row.getCell(3)));
			Double sold_price = Double.valueOf(dataFormatter.formatCellValue(row.getCell(4)));
			
			Double sold_price2 = optionalDouble(row.getCell(5));
			Double limitSold_price2 = optionalDouble(row.getCell(6));
			Double limitValue = optionalDouble(row.getCell(7));
			
			String publicity    = dataFormatter.formatCellValue(row.getCell(8));
			
			Product p = new Product();
			
			p.setName(name);
			p.setDescription(description);
			p.setCode(code);
			p.setPurchase_price(purchase_price);
			p.setSold_price(sold_price);
			
			p.setLimitValue(limitValue);
			p.setLimit_sold_price2(limitSold_price2);
			p.setSold_price2(sold_price2);
			String language = dataFormatter.formatCellValue(row.getCell(9)).trim();
			p.setLocale(language);
			String warranty = dataFormatter.formatCellValue(row.getCell(10)).trim();
			// Only the texts 1 and 0 set publicity; any other value, blank included, leaves the
			// product's field as it was.
			if(publicity.equals("1")) {
				p.setPublicity(true);
			}
			else if(publicity.equals("0")) {
				p.setPublicity(false);
			}
			if(warranty.equals("1")) {
				p.setWarranty(true);
				// Duration in column 11 and unit in column 12 are read only when warranty is 1; a
				// blank duration makes parseInt throw.
				int duration = Integer.parseInt(dataFormatter.formatCellValue(row.getCell(11)));
				p.setWarrantyDuration(duration);
				p.setWarrantyTimeUnit(dataFormatter.formatCellValue(row.getCell(12)).trim());
			}
			else if(warranty.equals("0")) {
				p.setWarranty(false);
			}
			
			list.add(p);
			System.out.println(name + "\t" + description+ "\t" + code+ "\t" + purchase_price+ "\t" + sold_price);
		}
		return list;
	}

	/**
	 * Returns null for a blank or missing cell, so an empty column 5 leaves the second price
	 * unset, while the text 12.5 becomes 12.5.
	 */
	private static Double optionalDouble(Cell cell) {
		String value = dataFormatter.formatCellValue(cell);
		return value.isEmpty() ? null : Double.valueOf(value);
	}

}
