/*
 * Writes single values to OPC DA items over one server connection. It adds one group on the first
 * write and reuses it afterwards.
 */
package net.telvalor.atom.opc.da;

import lombok.RequiredArgsConstructor;
import net.telvalor.atom.core.exception.ServerErrorException;
import org.jinterop.dcom.core.JIVariant;
import org.openscada.opc.lib.da.Group;
import org.openscada.opc.lib.da.Server;

/**
 * One OPC DA connection over a connected Utgard Server that the application hands in.
 */
@RequiredArgsConstructor
public class AccessBase {
    private final Server server;

    private Group group;

    /**
     * The method is synchronized so that two concurrent first writes cannot each add a group.
     */
    public synchronized void writeItem(String itemId, Object value) {
        try {
            if (group == null) {
                group = server.addGroup();
            }
            // Every write adds the item to the group again and then writes the value wrapped as a
            // JIVariant.
            group.addItem(itemId).write(JIVariant.makeVariant(value));
        } catch (Exception e) {
            // Any failure, including the failure to add the group, becomes a ServerErrorException
            // that names the item.
            throw new ServerErrorException(e, "OPC DA write to " + itemId + " failed");
        }
    }
}
