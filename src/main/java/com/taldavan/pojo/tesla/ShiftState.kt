package com.taldavan.pojo.tesla

/**
 * D、R、P
 */
enum class ShiftState {
  // D	Drive	前进
  D,

  // R	RVS	倒车
  R,

  // P	Park	停车
  P,
}
