package com.alvara

import android.content.Context
import com.alvara.model.CurrentMod

class MainViewModel(var context: Context) : BaseViewModel(context) {
    fun getMods(): List<CurrentMod> {
        // Updates the fav flag on the shared list in place, keyed by the first download's file
        // name. A mod with no download is no favourite.
        App.getUserMods().forEach {
            it.fav = it.download.isNotEmpty() && dbProvider.dataBase.userDao.getItem(it.download[0].fileName) != null
        }
        return App.getUserMods()
    }

    fun getFavs() : ArrayList<CurrentMod> {
        // A null result from the DAO becomes an empty list.
        return ArrayList(dbProvider.dataBase.userDao.favs ?: emptyList<CurrentMod>())
    }
}
