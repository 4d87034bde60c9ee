// Stand-in for BouncyCastle's SPHINCS+ key factory, gone from the served bcprov (1.86), where
// SPHINCS+ stands as SLH-DSA: hands on to the served SLH-DSA key factory.
package org.bouncycastle.pqc.jcajce.provider.sphincsplus

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.asymmetric.slhdsa.SLHDSAKeyFactorySpi

class SPHINCSPlusKeyFactorySpi : SLHDSAKeyFactorySpi(null as Set<ASN1ObjectIdentifier>?)
