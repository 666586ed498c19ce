package com.weldera.memberapp.ui.login

/** What SecondaryAuthActivity is started for ("auth_mode" carries the name): set a PIN or biometrics up, check them to resume, or reset them. */
enum class SecondaryAuthEnum { SETUP, RESUME, RESET }
