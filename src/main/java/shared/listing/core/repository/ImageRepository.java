package shared.listing.core.repository;

import com.talrinia.common.model.api6.Images;

import java.util.List;

import shared.listing.core.dao.PropertyInfoDao;

/**
 * The photos of the listings posted from this device, kept with their upload state until the
 * upload service has sent them.
 */
public class ImageRepository {

    private final PropertyInfoDao propertyInfoDao;

    public ImageRepository(PropertyInfoDao propertyInfoDao) {
        this.propertyInfoDao = propertyInfoDao;
    }

    public long saveImage(Images image) {
        return propertyInfoDao.saveImage(image);
    }

    public void saveImages(List<Images> images) {
        propertyInfoDao.saveImages(images);
    }

    public void deleteImage(Images image) {
        propertyInfoDao.deleteImage(image);
    }

    /**
     * The photos of the listing of this local id, in the order they were last saved.
     */
    public List<Images> getImages(String propertyId) {
        return propertyInfoDao.getImages(propertyId);
    }
}
