/*
 * Holds no state: its LogoutUserRepository parameter is not stored as a property.
 */
package com.caldebex.logout.viewmodel

import androidx.lifecycle.ViewModel
import com.caldebex.logout.repository.LogoutUserRepository

class LogoutUsersViewModel(logoutUserRepository: LogoutUserRepository) :
    ViewModel()
