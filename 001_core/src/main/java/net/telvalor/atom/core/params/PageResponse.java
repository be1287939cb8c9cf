package net.telvalor.atom.core.params;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One page of records, with its number, its size and the total count of records.
 */
@Data
@AllArgsConstructor
public class PageResponse<T> {
    private long page;

    private long size;

    /**
     * Count of all matching records, not just those on this page.
     */
    private long total;

    private List<T> records;
}
