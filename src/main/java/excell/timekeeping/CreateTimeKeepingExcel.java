/*
 * Builds a sheet with a title row, a row holding a day caption, and a header row with two label
 * columns followed by one two-column block per date. Below these come one row per input line,
 * whose per-date entries fill those blocks. create saves the workbook to a file in the working
 * directory, while createStream returns it in memory with every caption taken from the message
 * source. Both build rows from index 1 and then shift everything up by one, print progress to
 * standard output and catch their own exceptions.
 */
package excell.timekeeping;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFFormulaEvaluator;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.context.MessageSource;

public class CreateTimeKeepingExcel {

	public static void create(String monthyear, List<String> rows, String dates, MessageSource messageSource,
			Locale locale) {
		Workbook wb = new XSSFWorkbook();

		try {
			// Slashes are replaced because they are not allowed in sheet names or file names.
			String name = monthyear.replace("/", "-");
			OutputStream fileOut = new FileOutputStream(name + ".xls");
			Sheet sheet1 = wb.createSheet(name);
			int startrow = 1;
			System.out.println("row 1 /" + startrow);
			Row row0 = sheet1.createRow(startrow++);
			row0.createCell(0).setCellValue(messageSource.getMessage("Bảng chấm công", null, locale) + ": " + monthyear);

			System.out.println("row 2 /" + (sheet1.getLastRowNum() + 1));
			Row row1 = sheet1.createRow(startrow++);
			row1.createCell(2).setCellValue("Ngày");

			System.out.println("row 3 /" + (sheet1.getLastRowNum() + 1));
			Row row2 = sheet1.createRow(startrow++);
			row2.createCell(0).setCellValue("Họ và Tên");

			String[] arrdate = dates.split(",");
			// Merges the day-caption row over every date block; e.g. 3 dates span columns 2 to 7.
			sheet1.addMergedRegion(new CellRangeAddress(startrow - 2, startrow - 2, 2, arrdate.length * 2 + 1));
			for (int i = 0; i < arrdate.length; i++) {
				String s = arrdate[i];
				// Date i goes in column i*2+2 and is merged with the next column, so date 0 covers
				// columns 2–3 and date 1 covers 4–5.
				Cell cell = row2.createCell(i * 2 + 2);
				cell.setCellValue(s);
				System.out.print(i + "-" + s + ",");
				sheet1.addMergedRegion(new CellRangeAddress(startrow - 1, startrow - 1, i * 2 + 2, i * 2 + 3));
			}
			System.out.println();
			// Data rows start at index 4, right after header rows 1–3.
			int start2 = 4;
			for (int j = 0; j < rows.size(); j++) {
				String s = rows.get(j);
				String[] arr = s.split(",");
				System.out.println("row " + (j + start2) + "/" + startrow);
				Row row = sheet1.createRow(j + start2);

				row.createCell(0).setCellValue(arr[0]);
				row.createCell(1).setCellValue(arr[1]);
				int startcol = 2;
				for (int i = startcol; i < arr.length; i++) {
					try {
						System.out.println("cell (" + i + "," + startrow + ")");
						if (arr[i].equals("")) {
							// Field i maps to columns i*2-2 and i*2-1, so field 2 lands in columns
							// 2–3 under the first date. An entry like a;b fills both cells, a
							// single value fills the first cell, and an empty entry blanks both.
							row.createCell(i * 2 - 2).setCellValue("");
							row.createCell(i * 2 - 1).setCellValue("");
						} else {
							String[] arri = arr[i].split(";");
							if (arri.length == 2) {
								row.createCell(i * 2 - 2).setCellValue(arri[0]);
								row.createCell(i * 2 - 1).setCellValue(arri[1]);
							} else {
								row.createCell(i * 2 - 2).setCellValue(arr[i]);
								row.createCell(i * 2 - 1).setCellValue("");
							}
						}
					} catch (Exception exc) {
						exc.printStackTrace();
					}
				}

				// startrow only feeds the log lines from here on.
				startrow++;
			}
			int end = rows.size() + start2;
			// Moves rows 1 through rows.size()+4 up by one, so the title ends on row 0; the last
			// data row, at rows.size()+3, is included.
			sheet1.shiftRows(1, end, -1);

			XSSFFormulaEvaluator.evaluateAllFormulaCells(wb);

			sheet1.autoSizeColumn(0);
			wb.write(fileOut);
			fileOut.flush();
			fileOut.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same layout as create, but the sheet is returned instead of written, column 1 gets its own
	 * caption, and failures still return the partly built workbook.
	 */
	public static Workbook createStream(String monthyear, List<String> rows, String dates, MessageSource messageSource,
			Locale locale) {
		Workbook wb = new XSSFWorkbook();

		try {
			String name = monthyear.replace("/", "-");

			Sheet sheet1 = wb.createSheet(name);
			int startrow = 1;
			System.out.println("row 1 /" + startrow);
			Row row0 = sheet1.createRow(startrow);
			startrow++;
			row0.createCell(0).setCellValue(messageSource.getMessage("Bảng chấm công", null, locale) + ": " + monthyear);

			System.out.println("row 2 /" + (sheet1.getLastRowNum() + 1));
			Row row1 = sheet1.createRow(startrow);
			startrow++;
			row1.createCell(2).setCellValue(messageSource.getMessage("Ngày", null, locale));

			System.out.println("row 3 /" + (sheet1.getLastRowNum() + 1));
			Row row2 = sheet1.createRow(startrow++);
			row2.createCell(0).setCellValue(messageSource.getMessage("Tên đầy đủ", null, locale));
			row2.createCell(1).setCellValue(messageSource.getMessage("Chức vụ", null, locale));
			String[] arrdate = dates.split(",");
			// Merges the day-caption row from column 2 to column arrdate.length*2; e.g. 3 dates
			// give columns 2 to 6.
			sheet1.addMergedRegion(new CellRangeAddress(startrow - 2, startrow - 2, 2, arrdate.length * 2));
			for (int i = 0; i < arrdate.length; i++) {
				String s = arrdate[i];
				Cell cell = row2.createCell(i * 2 + 2);
				cell.setCellValue(s);
				System.out.print(i + "-" + s + ",");
				sheet1.addMergedRegion(new CellRangeAddress(startrow - 1, startrow - 1, i * 2 + 2, i * 2 + 3));
			}
			System.out.println();
			int start2 = 4;
			for (int j = 0; j < rows.size(); j++) {
				// The line and, further down, each entry are trimmed, so spaces around commas do
				// not end up in the cells.
				String s = rows.get(j).trim();
				String[] arr = s.split(",");
				System.out.println("row " + (j + start2) + "/" + startrow + "/" + s);
				Row row = sheet1.createRow(j + start2);

				row.createCell(0).setCellValue(arr[0]);
				row.createCell(1).setCellValue(arr[1]);
				int startcol = 2;
				int count = 0;
				for (int i = startcol; i < arr.length; i++) {
					try {
						System.out.println("cell (" + i + "," + startrow + ")");
						// count is always i-2 here, so cell1 is 2i-2, as in create: field 2 goes
						// to columns 2–3 and field 3 to 4–5. Because count is raised outside the
						// try, a failed entry does not shift later columns.
						int cell1 = i + count;
						int cell2 = i + count + 1;
						arr[i] = arr[i].trim();
						System.out.println(arr[i]);
						if (arr[i].equals("")) {
							row.createCell(cell1).setCellValue("");
							row.createCell(cell2).setCellValue("");
						} else {
							String[] arri = arr[i].split(";");
							if (arri.length == 2) {
								row.createCell(cell1).setCellValue(arri[0]);
								row.createCell(cell2).setCellValue(arri[1]);
							} else if (arri.length == 1) {
								System.out.println("cell1 " + cell1 + "," + startrow + " " + arr[i]);
								row.createCell(cell1).setCellValue(arr[i]);
								System.out.println("cell2 " + cell2 + "," + startrow + " ");
								row.createCell(cell2).setCellValue("");
							}
						}
					} catch (Exception exc) {
						exc.printStackTrace();
						System.out.println(s);
					}
					count++;
				}

				startrow++;
			}
			int end = rows.size() + start2;
			sheet1.shiftRows(1, end, -1);

			XSSFFormulaEvaluator.evaluateAllFormulaCells(wb);

			// Sizing runs after the shift, so it measures the final columns 0 and 1.
			sheet1.autoSizeColumn(0);
			sheet1.autoSizeColumn(1);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return wb;
	}

}
