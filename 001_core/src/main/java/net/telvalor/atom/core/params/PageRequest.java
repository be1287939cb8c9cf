package net.telvalor.atom.core.params;

import lombok.Data;

/**
 * Asks for one page: its number (from 1) and its size.
 */
@Data
public class PageRequest {
    /**
     * Counts from 1 and goes unchanged to MyBatis-Plus as the current page.
     */
    private long page;

    private long size;
}
