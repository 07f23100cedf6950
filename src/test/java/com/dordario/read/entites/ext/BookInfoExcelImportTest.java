/*
 * Writes a one-row spreadsheet with EasyExcel into a temporary folder, then reads it back into
 * BookInfoExcelImport objects. This checks that each column lands in the intended field.
 */
package com.dordario.read.entites.ext;

import static org.junit.Assert.assertEquals;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BookInfoExcelImportTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void rowsOfAnXlsxLandInTheFieldsByColumn() throws Exception {
        File file = tmp.newFile("books.xlsx");
        // Each header is its own single-element list, which gives one header row with seven
        // columns in this order.
        List<List<String>> head = new ArrayList<>();
        for (String h : new String[] {"书名", "作者", "简介", "年级", "书本类型", "条码", "价格"}) {
            head.add(Collections.singletonList(h));
        }
        // Writes one data row under the header. The bar code and price go in as text, not numbers.
        EasyExcel.write(file).head(head).sheet("books")
                .doWrite(Collections.singletonList(Arrays.asList("小王子", "圣埃克苏佩里", "童话", "三年级", "文学", "9787020042494", "25.5")));

        List<BookInfoExcelImport> rows = new ArrayList<>();
        // Reads the first sheet. The listener collects each parsed data row in sheet order, and
        // nothing is needed after the last row.
        EasyExcel.read(file, BookInfoExcelImport.class, new AnalysisEventListener<BookInfoExcelImport>() {
            @Override
            public void invoke(BookInfoExcelImport row, AnalysisContext context) {
                rows.add(row);
            }

            @Override
            public void doAfterAllAnalysed(AnalysisContext context) {
            }
        }).sheet().doRead();

        // The header row is not passed to invoke, so exactly one row arrives.
        assertEquals(1, rows.size());
        BookInfoExcelImport row = rows.get(0);
        assertEquals("小王子", row.getBook_name());
        assertEquals("圣埃克苏佩里", row.getBook_author());
        assertEquals("文学", row.getBook_type());
        assertEquals("9787020042494", row.getBook_bar_code());
        // The price comes back as the string "25.5", so the field is read as text. The 简介 and 年级
        // columns are not checked.
        assertEquals("25.5", row.getBook_prices());
    }
}
