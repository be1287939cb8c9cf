/*
 * Mutable value holder that pairs an object with a reflective Method and an array of tag strings.
 * Its equals and hashCode compare by content, so the holder can be matched or looked up by value.
 */
package net.telvalor.atom.opc.da;

import java.lang.reflect.Method;
import java.util.Arrays;

public class OpcDaMessageListener {
    private Object   bean;
    private Method   method;
    /**
     * The constructor and setter keep the caller's array without copying it, so later changes to
     * that array change equals and hashCode.
     */
    private String[] tags;

    public Object getBean() {
        return bean;
    }

    public Method getMethod() {
        return method;
    }

    public String[] getTags() {
        return tags;
    }

    public void setBean(final Object bean) {
        this.bean = bean;
    }

    public void setMethod(final Method method) {
        this.method = method;
    }

    public void setTags(final String[] tags) {
        this.tags = tags;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OpcDaMessageListener)) return false;
        final OpcDaMessageListener other = (OpcDaMessageListener) o;
        // If a subclass overrides canEqual, it can refuse equality with this class, which keeps
        // equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object thisBean = this.getBean();
        final Object otherBean = other.getBean();
        if (thisBean == null ? otherBean != null : !thisBean.equals(otherBean)) return false;
        final Object thisMethod = this.getMethod();
        final Object otherMethod = other.getMethod();
        if (thisMethod == null ? otherMethod != null : !thisMethod.equals(otherMethod)) return false;
        // deepEquals compares the tags in order, so two distinct arrays with the same tags match,
        // and two null arrays match too.
        if (!Arrays.deepEquals(this.getTags(), other.getTags())) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OpcDaMessageListener;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object bean = this.getBean();
        // When all three fields are null, result goes 1*59+43=102, then 102*59+43=6061, then
        // 6061*59+0=357599.
        result = result * PRIME + (bean == null ? 43 : bean.hashCode());
        final Object method = this.getMethod();
        result = result * PRIME + (method == null ? 43 : method.hashCode());
        result = result * PRIME + Arrays.deepHashCode(this.getTags());
        return result;
    }

    public String toString() {
        // deepToString prints the tag values rather than the array's identity.
        return "OpcDaMessageListener(bean=" + this.getBean() + ", method=" + this.getMethod() + ", tags=" + Arrays.deepToString(this.getTags()) + ")";
    }

    public OpcDaMessageListener() {
    }

    public OpcDaMessageListener(final Object bean, final Method method, final String[] tags) {
        this.bean = bean;
        this.method = method;
        this.tags = tags;
    }
}
