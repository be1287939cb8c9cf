package net.telvalor.atom.stubs;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Getter;
import org.jinterop.dcom.core.JIVariant;
import org.openscada.opc.lib.da.Group;
import org.openscada.opc.lib.da.Item;
import org.openscada.opc.lib.da.Server;

/**
 * Stand-in for an OPC DA server, which needs Windows DCOM and can't run here: a Utgard Server,
 * built with Mockito, whose groups and items keep the last value written to each item id.
 */
@Getter
public class OpcDaServerStandIn {
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private final Server server = mock(Server.class);

    public OpcDaServerStandIn() throws Exception {
        Group group = mock(Group.class);
        // Always this one group, where a real server adds a new one.
        when(server.addGroup()).thenReturn(group);
        when(group.addItem(anyString())).thenAnswer(added -> {
            Item item = mock(Item.class);
            when(item.write(any())).thenAnswer(written -> {
                values.put(added.getArgument(0), written.<JIVariant>getArgument(0).getObject());
                return 0;
            });
            return item;
        });
    }
}
