package com.lorsato.home.main.bean

/** Data of the HomeApi.queryPrivacyAgreement answer. */
class AgreementH5Bean
