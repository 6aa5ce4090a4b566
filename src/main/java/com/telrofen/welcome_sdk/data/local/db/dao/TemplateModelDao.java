package com.telrofen.welcome_sdk.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telrofen.welcome_sdk.data.TemplateModel;

import io.reactivex.Completable;

import java.util.List;

@Dao
public interface TemplateModelDao {
    @Query("SELECT * FROM templates")
    List<TemplateModel> getAll();

    @Query("DELETE FROM templates")
    Completable deleteAll();

    @Insert
    Completable insert(TemplateModel user);

    @Query("SELECT * FROM templates LIMIT 1")
    TemplateModel getTemplate();
}
