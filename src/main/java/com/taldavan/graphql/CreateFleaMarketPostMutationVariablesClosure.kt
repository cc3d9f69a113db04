package com.taldavan.graphql

import e.h.a.i.l
import e.h.a.i.s.e_2
import e.h.a.i.s.f

class CreateFleaMarketPostMutationVariablesClosure(
    private val mutation: CreateFleaMarketPostMutation
) : l.b() {
  /**
   * Converts the input fields to a GraphQL JSON object
   */
  override fun b(): e_2 = object : e_2 {
    public override fun a(writer: f) {
      writer.h("contact", mutation.contact)
      writer.h("description", mutation.description)
      // Each image is written as its own list item, in list order; an empty list still writes the
      // key.
      writer.f("images") { listItemWriter -> mutation.images.forEach { listItemWriter.a(it) } }
      writer.d("isPostFree", mutation.isPostFree)
      writer.c("price", mutation.price)
      writer.f("region") { listItemWriter -> mutation.region.forEach { listItemWriter.a(it) } }
      writer.h("title", mutation.title)
      // isNew and tagId are written only when .b is set, so an unset value is left out of the JSON
      // rather than sent as null; the required fields above are always written.
      if (mutation.isNew.b) {
        writer.d("isNew", mutation.isNew.a)
      }
      if (mutation.tagId.b) {
        writer.h("tagId", mutation.tagId.a)
      }
    }
  }

  /**
   * Must list the same keys under the same condition as b(), so the variables map and the written
   * JSON agree.
   */
  override fun c(): Map<String, Any?> = mapOf(
    "contact" to mutation.contact,
    "description" to mutation.description,
    "images" to mutation.images,
    "isPostFree" to mutation.isPostFree,
    "price" to mutation.price,
    "region" to mutation.region,
    "title" to mutation.title
  ).let {
    if (mutation.isNew.b) {
      it + ("isNew" to mutation.isNew.a)
    } else {
      it
    }
  }.let {
    if (mutation.tagId.b) {
      it + ("tagId" to mutation.tagId.a)
    } else {
      it
    }
  }
}
