package com.lorsato.exhibition.goods.bean

/** Data of the GoodsApi.getQuestionAnswer answer. */
class QuestionAnswerBean
