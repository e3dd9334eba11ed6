package shared.listing.core.repository;

import library.data.core.repository.BaseRepository;

/**
 * The features repository of the shared listing module, handed to BaseFeaturesViewModel. The app
 * loads the features through its own repository (api/errors/FeaturesRepository, which its
 * FeaturesViewModel uses), so nothing is asked of this one.
 */
public class BaseFeaturesRepository extends BaseRepository {
}
