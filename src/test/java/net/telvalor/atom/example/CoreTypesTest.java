/*
 * Checks the page converters and the server error exception in plain unit tests, without starting
 * Spring.
 */
package net.telvalor.atom.example;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.List;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import net.telvalor.atom.core.exception.HttpException;
import net.telvalor.atom.core.exception.ServerErrorException;
import net.telvalor.atom.core.params.PageRequest;
import net.telvalor.atom.core.params.PageResponse;
import net.telvalor.atom.mybatisplus.converter.PageConverter;
import net.telvalor.atom.mybatisplus.converter.PageResponseConverter;

import org.junit.jupiter.api.Test;

class CoreTypesTest {
    @Test
    void convertsPagesBothWays() {
        PageRequest request = new PageRequest();
        request.setPage(2);
        request.setSize(10);
        // Page 2 of size 10 must come out as current 2 and size 10, so the page number passes
        // through unchanged.
        Page<?> page = new PageConverter().convert(request);
        assertThat(page.getCurrent()).isEqualTo(2);
        assertThat(page.getSize()).isEqualTo(10);

        // Page(3, 2, 5) means current page 3, size 2 and total 5. With records a and b, the
        // converted response must equal PageResponse(3, 2, 5, [a, b]), and @Data's equals compares
        // it field by field.
        Page<String> result = new Page<String>(3, 2, 5).setRecords(List.of("a", "b"));
        assertThat(new PageResponseConverter<String>().convert(result)).isEqualTo(new PageResponse<>(3, 2, 5, List.of("a", "b")));

        // Both converters must map null to null.
        assertThat(new PageConverter().convert(null)).isNull();
        assertThat(new PageResponseConverter<String>().convert(null)).isNull();
    }

    @Test
    void serverErrorIsHttp500() {
        // ServerErrorException must be an HttpException whose status property reads 500.
        assertThatThrownBy(() -> {
            throw new ServerErrorException("down");
        }).isInstanceOf(HttpException.class).extracting("status").isEqualTo(500);
    }
}
