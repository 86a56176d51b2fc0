// Replaces ksoap2's org.ksoap2.serialization.SoapObject: a stand-in written for this project, not the library's code.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/** An element with child elements: a request method with its parameters, or a parsed reply element. */
public class SoapObject {

    final String namespace;
    final String name;
    final List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public void addProperty(PropertyInfo property) {
        properties.add(property);
    }

    /** Returns the value of the i-th property: a SoapObject, a SoapPrimitive or a request value. */
    public Object getProperty(int i) {
        return properties.get(i).value;
    }

    public int getPropertyCount() {
        return properties.size();
    }

    void add(String childName, Object value) {
        PropertyInfo p = new PropertyInfo();
        p.name = childName;
        p.value = value;
        properties.add(p);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name).append('{');
        for (PropertyInfo p : properties) {
            sb.append(p.name).append('=').append(p.value).append("; ");
        }
        return sb.append('}').toString();
    }
}
