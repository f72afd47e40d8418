/*
 * Serializes and deserializes JsonLiteral through the encoder and decoder it receives, exposing a
 * descriptor built once under the JsonLiteral serial name. Decoding reads a whole element and
 * accepts only a JsonLiteral, while encoding picks the first check that yields a value.
 */
package json.element

import dc.y_2

/**
 * Serializer for [JsonLiteral]
 */
internal object w_2 : Xb.c_2<JsonLiteral> {
    private val b: Zb.f_2 =
        Zb.l_2.b("kotlinx.serialization.json.JsonLiteral", Zb.e_2.i_2.a)

    override fun a(): Zb.f_2 = b

    override fun b(decoder: ac.e_2): JsonLiteral {
        val element = r_2.d(decoder).g()
        // Any other element type fails with an error that carries the element's class and its
        // string form.
        if (element !is JsonLiteral) throw y_2.e(-1, "Unexpected JSON element, expected JsonLiteral, had " + element::class, element.toString())
        return element
    }

    /**
     * Encodes the literal based on the type its content parses as
     * @param encoder
     * @param value
     */
    override fun d(encoder: ac.f_2, value: JsonLiteral) {
        r_2.c(encoder)
        // Quoted literals skip every later check and are written as their content text.
        if (value.n()) {
            encoder.E(value.d())
            return
        }
        // A descriptor, when present, takes priority over all the content-based checks below.
        value.m()?.let {
            encoder.B(it).E(value.d())
            return
        }
        Nb.q_2.m(value.d())?.let {
            encoder.m(it)
            return
        }
        Nb.G_2.h(value.d())?.let {
            encoder.B(Yb.a_2.I(qb.D_2.u).a()).m(it.u())
            return
        }
        Nb.q_2.i(value.d())?.let {
            encoder.f(it)
            return
        }
        Nb.q_2.Y0(value.d())?.let {
            encoder.s(it)
            return
        }
        // When no earlier check yields a value, the content text is written as is.
        encoder.E(value.d())
    }
}
