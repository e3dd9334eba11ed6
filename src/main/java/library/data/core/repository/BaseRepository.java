package library.data.core.repository;

/**
 * Base class of the module repositories (api/errors/FeaturesRepository); its subclasses get their
 * services injected as fields.
 */
public class BaseRepository {
}
