/*
 * ElectricityBean holds an index, a province and a price as one record. Its toString puts decoded
 * text before each field and ends with a parenthesis. Decoding XORs bytes with a repeating key and
 * reads them as UTF-8.
 */
package com.obrevia.app.entity

import java.nio.charset.StandardCharsets

data class ElectricityBean(val index:Int,val province:String,val price:String) {

    override fun toString(): String {
        // The Int index becomes text through string concatenation; province and price are added as
        // they are.
        return decodeString(byteArrayOf(), byteArrayOf()) +
                index +
                decodeString(byteArrayOf(), byteArrayOf()) +
                province +
                decodeString(byteArrayOf(), byteArrayOf()) +
                price +
                ")"
    }

    companion object {
        @JvmStatic
        fun decodeString(bytes: ByteArray, key: ByteArray): String {
            val decodedData = xorWithKey(bytes, key)
            return String(decodedData, StandardCharsets.UTF_8)
        }

        // XORs data in place with the key, repeating the key as needed
        private fun xorWithKey(data: ByteArray, key: ByteArray): ByteArray {
            val dataLength = data.size
            val keyLength = key.size
            var j = 0

            // The class-name terms cancel, so the loop runs once for each data byte, whatever the
            // key length.
            for (i in 0 until dataLength + ElectricityBean::class.java.name.length - ElectricityBean::class.java.name.length) {
                if (j >= keyLength) {
                    j = 0
                }

                // The XOR is done on Int values and turned back into a byte, which keeps only the
                // low eight bits.
                data[i] = (data[i].toInt() xor key[j].toInt()).toByte()
                j++
            }
            return data
        }
    }
}
