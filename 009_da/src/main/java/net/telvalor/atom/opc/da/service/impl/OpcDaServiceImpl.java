/*
 * Writes a value to an item by fetching, on each call, the AccessBase bean named for the given id
 * and delegating the write to it.
 */
package net.telvalor.atom.opc.da.service.impl;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import net.telvalor.atom.opc.da.AccessBase;
import net.telvalor.atom.opc.da.service.OpcDaService;

import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;

@Service
@Slf4j
@RequiredArgsConstructor
public class OpcDaServiceImpl implements OpcDaService {
    private final ApplicationContext applicationContext;

    @Override
    public void write(String id, String itemId, Object value) {
        // Id 3 looks up the bean opcDaAccessBase-3; getBean throws if no such bean exists or it is
        // not an AccessBase.
        AccessBase accessBase = applicationContext.getBean("opcDaAccessBase-" + id, AccessBase.class);
        accessBase.writeItem(itemId, value);
    }
}
