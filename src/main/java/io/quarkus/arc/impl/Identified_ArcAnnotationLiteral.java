/*
 * An annotation instance for the Identified qualifier that carries one string value and can be
 * used wherever that annotation type is expected. Equality and hashing follow the
 * java.lang.annotation.Annotation contract, so an instance equals any Identified annotation with
 * the same value.
 */
package io.quarkus.arc.impl;

public class Identified_ArcAnnotationLiteral extends io.quarkus.arc.AbstractAnnotationLiteral implements io.quarkus.arc.impl.Identified {
    private final java.lang.String value;

    public Identified_ArcAnnotationLiteral(java.lang.String value) {
        this.value = value;
    }

    @java.lang.Override
    public java.lang.String value() {
        return value;
    }

    @java.lang.Override
    public java.lang.Class annotationType() {
        return io.quarkus.arc.impl.Identified.class;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Accepts any implementation of Identified, not only this class, so it also matches
        // Identified annotations obtained by reflection.
        if(!(o instanceof io.quarkus.arc.impl.Identified)) { return false; }
        io.quarkus.arc.impl.Identified identified = (io.quarkus.arc.impl.Identified)o;
        // The value must be non-null, because a null value makes this line and hashCode throw
        // NullPointerException.
        if(!value.equals(identified.value())) { return false; }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        int hashCode = 0;
        // Multiplication binds tighter than ^, so this computes (127 * "value".hashCode()) XOR
        // value.hashCode(). That is the per-member term the Annotation contract sums, and this
        // annotation has one member.
        hashCode += 127 * "value".hashCode() ^ value.hashCode();
        return hashCode;
    }

    @java.lang.Override
    public java.lang.String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("@io.quarkus.arc.impl.Identified(");
        builder.append("value=");
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }
}
