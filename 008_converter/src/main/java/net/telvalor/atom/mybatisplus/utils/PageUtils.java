package net.telvalor.atom.mybatisplus.utils;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import net.telvalor.atom.core.params.PageRequest;
import net.telvalor.atom.core.params.PageResponse;

/**
 * Maps between the library's page types and MyBatis-Plus pages; null in gives null out.
 */
public final class PageUtils {
    private PageUtils() {
    }

    public static <T> Page<T> convert(PageRequest request) {
        // Number and size pass unchanged; no offset is computed here.
        return request == null ? null : new Page<>(request.getPage(), request.getSize());
    }

    public static <T> PageResponse<T> convert(Page<T> page) {
        // Field by field, with no check that records fit total or size.
        return page == null ? null : new PageResponse<>(page.getCurrent(), page.getSize(), page.getTotal(), page.getRecords());
    }
}
