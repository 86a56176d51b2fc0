// Replaces ksoap2's org.ksoap2.serialization.PropertyInfo: a stand-in written for this project, not the library's code.
package org.ksoap2.serialization;

/** One named parameter of a request, or one child element of a parsed reply. */
public class PropertyInfo {

    String name;
    Object value;
    Object type;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** Recorded only; values are always written as their text. */
    public void setType(Object type) {
        this.type = type;
    }
}
