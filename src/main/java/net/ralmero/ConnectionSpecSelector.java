/*
 * Picks, for each attempt, the next connection spec in an ordered list that the SSL socket
 * accepts, then sets the socket's enabled protocols and cipher suites from it. nextModeIndex is
 * state shared across calls: each successful pick moves it past the chosen spec, so a later call
 * on the same selector resumes with later specs. fallbackSupported reports whether another
 * matching spec remains, and isFallback, which this class only reads, makes it add
 * TLS_FALLBACK_SCSV to the suites.
 */
package net.ralmero;

import androidx.appcompat.widget.v0_2;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

import w6.b_2;
import w6.g_2;
import w6.h_2;
import w6.k_2;

import x6.c_2;

public final class ConnectionSpecSelector {
    public boolean fallbackSupported;
    public boolean isFallback;
    public final List<k_2> connectionSpecs;
    public int nextModeIndex = 0;

    public ConnectionSpecSelector(List list) {
        this.connectionSpecs = list;
    }

    /**
     * Example: specs [A, B, C] with nextModeIndex 0; if A.a(socket) is false and B's is true, B is
     * returned, nextModeIndex becomes 2, and fallbackSupported tells whether C also matches. A
     * further call starts at C.
     */
    public final k_2 selectConnectionSpec(SSLSocket socket) throws UnknownServiceException {
        k_2 connectionSpec;
        int index = this.nextModeIndex;
        int size = this.connectionSpecs.size();
        while (true) {
            if (index >= size) {
                connectionSpec = null;
                break;
            }
            connectionSpec = (k_2) this.connectionSpecs.get(index);
            if (connectionSpec.a(socket)) {
                this.nextModeIndex = index + 1;
                break;
            }
            index++;
        }
        if (connectionSpec != null) {
            // A later compatible spec means a fallback attempt is still possible
            int nextIndex = this.nextModeIndex;
            int size2 = this.connectionSpecs.size();
            while (true) {
                if (nextIndex >= size2) {
                    this.fallbackSupported = false;
                    break;
                }
                if (((k_2) this.connectionSpecs.get(nextIndex)).a(socket)) {
                    this.fallbackSupported = true;
                    break;
                }
                nextIndex++;
            }
            b_2 instance = b_2.d;
            boolean fallback = this.isFallback;
            instance.getClass();
            String[] specCipherSuites = connectionSpec.c;
            // When the spec's field c is null the socket's enabled suites are kept as they are;
            // otherwise they go through c_2.o with the spec's list and comparator h_2.b. Protocols
            // follow the same rule with field d.
            String[] cipherSuitesIntersection = specCipherSuites != null ? c_2.o(h_2.b, socket.getEnabledCipherSuites(), specCipherSuites) : socket.getEnabledCipherSuites();
            String[] specTlsVersions = connectionSpec.d;
            String[] tlsVersionsIntersection = specTlsVersions != null ? c_2.o(c_2.o, socket.getEnabledProtocols(), specTlsVersions) : socket.getEnabledProtocols();
            String[] supportedCipherSuites = socket.getSupportedCipherSuites();
            g_2 comparator = h_2.b;
            byte[] bytes = c_2.a;
            int length = supportedCipherSuites.length;
            int i = 0;
            // -1 means the socket does not support TLS_FALLBACK_SCSV, so nothing is appended even
            // on a fallback attempt.
            int fallbackIndex = -1;
            while (true) {
                if (i < length) {
                    if (comparator.compare(supportedCipherSuites[i], "TLS_FALLBACK_SCSV") == 0) {
                        fallbackIndex = i;
                        break;
                    } else {
                        i++;
                    }
                } else {
                    break;
                }
            }
            // On a fallback attempt, append TLS_FALLBACK_SCSV to the enabled cipher suites
            if (fallback && fallbackIndex != -1) {
                String fallbackScsv = supportedCipherSuites[fallbackIndex];
                int length2 = cipherSuitesIntersection.length;
                // Java arrays cannot grow, so a new one is made one slot longer; for example 5
                // suites become 6 with the SCSV last.
                String[] extended = new String[length2 + 1];
                System.arraycopy(cipherSuitesIntersection, 0, extended, 0, cipherSuitesIntersection.length);
                extended[length2] = fallbackScsv;
                cipherSuitesIntersection = extended;
            }
            v0_2 builder = new v0_2();
            builder.a = connectionSpec.a;
            builder.c = specCipherSuites;
            builder.d = specTlsVersions;
            builder.b = connectionSpec.b;
            builder.a(cipherSuitesIntersection);
            builder.c(tlsVersionsIntersection);
            // The socket is set from this rebuilt spec, which keeps the original's a and b but
            // carries the computed suites and protocols; the unchanged spec is what gets returned.
            k_2 specToApply = new k_2(builder);
            String[] tlsVersions = specToApply.d;
            if (tlsVersions != null) {
                socket.setEnabledProtocols(tlsVersions);
            }
            String[] cipherSuites = specToApply.c;
            if (cipherSuites != null) {
                socket.setEnabledCipherSuites(cipherSuites);
            }
            return connectionSpec;
        }
        // Reached when no spec from nextModeIndex onward matches, including an empty list or one
        // used up by earlier calls.
        throw new UnknownServiceException("Unable to find acceptable protocols. isFallback=" + this.isFallback + ", modes=" + this.connectionSpecs + ", supported protocols=" + Arrays.toString(socket.getEnabledProtocols()));
    }
}
