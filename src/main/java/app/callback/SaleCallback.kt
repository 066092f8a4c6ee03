package app.callback

/** Marks the screen the flash-sale countdown updates (FlashSaleFragment). */
interface SaleCallback
