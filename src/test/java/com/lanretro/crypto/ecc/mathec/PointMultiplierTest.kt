package com.lanretro.crypto.ecc.mathec

import java.security.KeyPairGenerator
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECFieldFp
import java.security.spec.ECGenParameterSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The NAF and windowed-NAF point multipliers give the public point of a P-256 key pair the JDK made. */
class PointMultiplierTest {
    @Test
    fun bothMultipliersComputeThePublicPointFromThePrivateScalar() {
        val pair = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        val public = pair.public as ECPublicKey
        val params = public.params
        val curve = ECCurve((params.curve.field as ECFieldFp).p, params.curve.a, params.curve.b)
        val g = ECPoint(curve, params.generator.affineX, params.generator.affineY)

        for (multiplier in listOf(WNafMultiplier(), FpNafMultiplier())) {
            val w = multiplier.multiply(g, (pair.private as ECPrivateKey).s, null)
            assertEquals(public.w.affineX, w.x)
            assertEquals(public.w.affineY, w.y)
        }
        // the group order times the generator is the point at infinity
        assertTrue(WNafMultiplier().multiply(g, params.order, null).isInfinity)
    }
}
