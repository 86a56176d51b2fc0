// Replaces ksoap2's org.ksoap2.serialization.SoapPrimitive: a stand-in written for this project, not the library's code.
package org.ksoap2.serialization;

/** A reply element that holds only text. */
public class SoapPrimitive {

    private final String text;

    /**
     * Holds only text; ksoap2's SoapPrimitive also keeps the namespace and name.
     */
    SoapPrimitive(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
