package com.bf.aidoll.data.ui_platform.artical

import androidx.annotation.Keep

/**
 * The articles as the raw resource `post` holds them: a JSON array of [UIArticleItem].
 */
@Keep
class UIArticle : ArrayList<UIArticleItem>()
