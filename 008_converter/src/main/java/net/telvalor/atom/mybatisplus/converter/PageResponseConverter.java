/*
 * Turns a MyBatis-Plus Page into a PageResponse through Spring's Converter interface, with
 * PageUtils doing the mapping.
 */
package net.telvalor.atom.mybatisplus.converter;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import net.telvalor.atom.core.params.PageResponse;
import net.telvalor.atom.mybatisplus.utils.PageUtils;

import org.springframework.core.convert.converter.Converter;
import org.springframework.lang.Nullable;

public class PageResponseConverter<T> implements Converter<Page<T>, PageResponse<T>> {

    @Nullable
    @Override
    public PageResponse<T> convert(@Nullable Page<T> source) {
        // Java picks the PageUtils.convert overload that takes a Page, keeping the element type T;
        // a null source goes through unchecked.
        return PageUtils.convert(source);
    }

}
