/*
 * Adds nothing to BaseActivity; login opens it once a token exists.
 */
package com.alsavo.app.user;

import com.alsavo.app.base.BaseActivity;

public class UserCenterActivity extends BaseActivity {
}
