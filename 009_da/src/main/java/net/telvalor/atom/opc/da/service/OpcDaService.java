/*
 * Declares writing a value to one item of the connection chosen by id.
 */
package net.telvalor.atom.opc.da.service;

public interface OpcDaService {
    void write(String id, String itemId, Object value);
}
