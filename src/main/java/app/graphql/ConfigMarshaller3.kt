package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes Wheels fields; colorful and colorless each become null when absent.
 */
class ConfigMarshaller3(val data: Wheels) : l {

  override fun a(writer: r) {
    writer.c(Wheels.FIELDS[0], data.typename)
    writer.f(Wheels.FIELDS[1], data.colorful?.let { SixFieldMarshaller(it) })
    writer.f(Wheels.FIELDS[2], data.colorless?.let { VoteInputMarshaller(it) })
  }
}
