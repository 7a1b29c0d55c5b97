/*
 * Checks both timesheet builders: create writes a month-named .xls file, and createStream returns
 * the workbook. Staff strings are name, position, then one field per day; each day spans two
 * columns filled from a semicolon-split time pair.
 */
package excell.timekeeping;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.Test;
import org.springframework.context.support.StaticMessageSource;

public class CreateTimeKeepingExcelTest {
	private static final DataFormatter FORMAT = new DataFormatter();

	private static StaticMessageSource messages() {
		StaticMessageSource messages = new StaticMessageSource();
		messages.addMessage("Bảng chấm công", Locale.ENGLISH, "Timesheet");
		messages.addMessage("Ngày", Locale.ENGLISH, "Date");
		messages.addMessage("Tên đầy đủ", Locale.ENGLISH, "Full name");
		messages.addMessage("Chức vụ", Locale.ENGLISH, "Position");
		return messages;
	}

	private static String text(Sheet sheet, int row, int col) {
		Row r = sheet.getRow(row);
		// A missing row or cell reads as an empty string.
		return r == null ? "" : FORMAT.formatCellValue(r.getCell(col));
	}

	@Test
	public void createWritesEveryStaffRowToTheMonthFile() throws Exception {
		// The slash in "11/2026" becomes a dash in the file name, which is written to the working
		// directory and removed in finally.
		File file = new File("11-2026.xls");
		try {
			CreateTimeKeepingExcel.create("11/2026", Arrays.asList("An,Manager,08:00;17:00", "Bình,Cashier,09:00",
					"Châu,Driver,07:00;15:00"), "01,02,03", messages(), Locale.ENGLISH);

			try (Workbook wb = WorkbookFactory.create(file, null, true)) {
				Sheet sheet = wb.getSheetAt(0);
				assertEquals("Timesheet: 11/2026", text(sheet, 0, 0));
				// Here the date label keeps its untranslated key while the title is translated;
				// three days times two cells span columns C to H.
				assertEquals("Ngày C2:H2", text(sheet, 1, 2) + " " + sheet.getMergedRegion(0).formatAsString());
				assertEquals("01", text(sheet, 2, 2));
				assertEquals("03", text(sheet, 2, 6));
				assertEquals("An Manager 08:00 17:00",
						text(sheet, 3, 0) + " " + text(sheet, 3, 1) + " " + text(sheet, 3, 2) + " " + text(sheet, 3, 3));
				// A single time fills only the first cell of its day.
				assertEquals("Bình 09:00", text(sheet, 4, 0) + " " + text(sheet, 4, 2));
				assertEquals("Châu 15:00", text(sheet, 5, 0) + " " + text(sheet, 5, 3));
			}
		} finally {
			file.delete();
		}
	}

	@Test
	public void createStreamTranslatesHeadersAndFillsTwoCellsADay() {
		// The empty field leaves day 3 blank, and "08:30" fills only the first half of day 2.
		Workbook wb = CreateTimeKeepingExcel.createStream("11/2026",
				Arrays.asList("An,Manager,08:00;17:00,08:30,,09:00;18:00"), "01,02,03,04", messages(), Locale.ENGLISH);

		Sheet sheet = wb.getSheetAt(0);
		assertEquals("Timesheet: 11/2026", text(sheet, 0, 0));
		assertEquals("Date", text(sheet, 1, 2));
		String[] headers = { "Full name", "Position", "01", "", "02", "", "03", "", "04" };
		String[] staff = { "An", "Manager", "08:00", "17:00", "08:30", "", "", "", "09:00", "18:00" };
		for (int col = 0; col < staff.length; col++) {
			// Day labels sit every second column from 2; column 9 lies past the last label and is
			// empty.
			assertEquals(col < headers.length ? headers[col] : "", text(sheet, 2, col));
			assertEquals(staff[col], text(sheet, 3, col));
		}
	}

}
