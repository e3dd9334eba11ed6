package shared.listing.core.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;

import java.util.List;

/**
 * Room DAO over the listings the user posts from this device (drafts and uploads, table
 * property_info) and their photos (property_images), handed to the property repositories
 * (PropertyRepositoryMembersInjector). A listing is kept whole as JSON in "data", next to the columns
 * the queries read; a photo is keyed by its listing and its local path (its server id once it has
 * no local file).
 */
@Dao
public interface PropertyInfoDao {

    /**
     * Saves the listing under its id (a new row when the id is 0) and answers the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long savePropertyInfo(PropertyInfoApi6 propertyInfo);

    @Query("SELECT data, id FROM property_info WHERE id = :id AND user_id = :userId")
    PropertyInfoApi6 getPropertyInfo(String id, String userId);

    @Query("SELECT data, id FROM property_info WHERE id = :id")
    PropertyInfoApi6 getPropertyInfo(int id);

    /**
     * The user's drafts (inDraft) or sent listings, newest first.
     */
    @Query("SELECT data, id FROM property_info WHERE user_id = :userId AND in_draft = :inDraft ORDER BY creation_date_local DESC")
    List<PropertyInfoApi6> getPropertiesOfUser(int userId, boolean inDraft);

    @Query("SELECT IFNULL(MAX(id), 0) FROM property_info")
    long getLastRowId();

    @Query("DELETE FROM property_info WHERE id = :id")
    void deletePropertyInfo(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveImage(Images image);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveImages(List<Images> images);

    @Delete
    void deleteImage(Images image);

    @Query("SELECT data FROM property_images WHERE property_id = :propertyId ORDER BY rowid")
    List<Images> getImages(String propertyId);
}
