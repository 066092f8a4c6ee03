/*
 * Indexes CA certificates by subject principal. equals and hashCode delegate to that map, so
 * indexes holding the same certificates per subject compare equal regardless of argument order.
 */
package quavalix

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.security.auth.x500.X500Principal

class CaCertificateIndex(vararg caCerts: X509Certificate) {
    private val certificatesByPrincipal: LinkedHashMap<X500Principal, MutableSet<X509Certificate>> =
        linkedMapOf()

    init {
        for (certificate in caCerts) {
            val key = certificate.subjectX500Principal
            // Several certificates with one subject share a set, and an equal certificate is kept
            // once.
            certificatesByPrincipal.getOrPut(key) { linkedSetOf() } += certificate
        }
    }

    override fun equals(other: Any?): Boolean {
        return other === this || other is CaCertificateIndex
                && other.certificatesByPrincipal == certificatesByPrincipal
    }

    override fun hashCode() = certificatesByPrincipal.hashCode()
}
