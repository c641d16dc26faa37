/*
 * ContentBean groups four lists of entity beans: electricity, appliance power usage and two lists
 * of saving tips. Its toString puts text from decodeString before each list. decodeString XORs a
 * byte array with a repeating key and reads the result as UTF-8.
 */
package com.obrevia.app.entity

import java.nio.charset.StandardCharsets

data class ContentBean(
    val electricity: List<ElectricityBean>,
    val appliancePowerUsage: List<PowerBean>,
    val powerSavingTips: List<PowerSavingBean>,
    val powerTips: List<PowerSavingBean>
) {


    override fun toString(): String {
        // Each list shows through its own toString, which calls the element beans' own toString,
        // and the closing parenthesis is a plain literal that is not decoded.
        return decodeString(byteArrayOf(), byteArrayOf()) +
                electricity +
                decodeString(byteArrayOf(), byteArrayOf()) +
                appliancePowerUsage +
                decodeString(byteArrayOf(), byteArrayOf()) +
                powerSavingTips +
                decodeString(byteArrayOf(), byteArrayOf()) +
                powerTips +
                ")"
    }

    companion object {
        @JvmStatic
        fun decodeString(bytes: ByteArray, key: ByteArray): String {
            // The XOR works on the array that is passed in, so the caller's bytes stay changed
            // after the call.
            val decodedData = xorWithKey(bytes, key)
            return String(decodedData, StandardCharsets.UTF_8)
        }

        // XORs data in place with the key, repeating the key as needed
        private fun xorWithKey(data: ByteArray, key: ByteArray): ByteArray {
            val dataLength = data.size
            val keyLength = key.size
            var j = 0

            // The two class-name terms cancel, so the loop runs exactly data.size times; if data
            // has bytes and the key is empty, key[0] throws an index error.
            for (i in 0 until dataLength + ContentBean::class.java.name.length - ContentBean::class.java.name.length) {
                // Resetting j makes a short key repeat: five data bytes with a two-byte key use
                // key indices 0, 1, 0, 1, 0.
                if (j >= keyLength) {
                    j = 0
                }

                data[i] = (data[i].toInt() xor key[j].toInt()).toByte()
                j++
            }
            return data
        }
    }
}
