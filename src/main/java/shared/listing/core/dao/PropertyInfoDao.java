package shared.listing.core.dao;

import androidx.room.Dao;

/**
 * Room DAO over the stored property listings, handed to the property repositories
 * (PropertyRepositoryMembersInjector); the first commit calls none of its queries.
 */
@Dao
public interface PropertyInfoDao {
}
