/*
 * Social login providers, written by constant name in SocialLoginInput's marshaller.
 */
package com.melvatix.app.type;

public enum SocialProvider {
  facebook,

  twitter,

  linkedin,

  qq,

  wechat,

  douban,

  weibo,

  apple,

  /**
   * Form oauth provider
   */
  form,
}
