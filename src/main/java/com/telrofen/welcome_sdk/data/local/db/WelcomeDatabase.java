package com.telrofen.welcome_sdk.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao;

@Database(entities = {TemplateModel.class, FaceInfo.class}, version = 2)
public abstract class WelcomeDatabase extends RoomDatabase {
    public abstract FaceInfoDao faceInfoDao();

    public abstract TemplateModelDao templateModelDao();
}
