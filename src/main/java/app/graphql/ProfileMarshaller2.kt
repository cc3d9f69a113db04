package app.graphql

class ProfileMarshaller2(
  val `data`: LoginByWechatMutation.LoginByWechatMobileApp
) : e.j.a.i.s.l {
  /**
   * A null user writes a null object field instead of invoking the user marshaller.
   */
  override fun a(writer: e.j.a.i.s.r) {
    writer.c(LoginByWechatMutation.LoginByWechatMobileApp.FIELDS[0], `data`.__typename)
    writer.g(LoginByWechatMutation.LoginByWechatMobileApp.FIELDS[1], `data`.isNewbie)
    writer.c(LoginByWechatMutation.LoginByWechatMobileApp.FIELDS[2], `data`.sessionToken)
    writer.f(LoginByWechatMutation.LoginByWechatMobileApp.FIELDS[3],
        `data`.user?.let { LoginByWechatUserMarshaller(it) })
  }
}
