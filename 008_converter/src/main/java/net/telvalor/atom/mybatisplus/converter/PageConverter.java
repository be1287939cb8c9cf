/*
 * Adapts a PageRequest into a MyBatis-Plus Page through Spring's Converter interface, leaving the
 * actual mapping to PageUtils.
 */
package net.telvalor.atom.mybatisplus.converter;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import net.telvalor.atom.core.params.PageRequest;
import net.telvalor.atom.mybatisplus.utils.PageUtils;

import org.springframework.core.convert.converter.Converter;
import org.springframework.lang.Nullable;

public class PageConverter implements Converter<PageRequest, Page<?>> {
    @Nullable
    @Override
    public Page<?> convert(@Nullable PageRequest source) {
        // A null source is handed on to PageUtils unchecked, so the caller may receive null.
        return PageUtils.convert(source);
    }

}
