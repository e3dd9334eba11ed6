package com.ixrotor.main.algolia;

import com.algolia.search.saas.Client;
import com.talrinia.common.manager.AlgoliaManagerBase;

/**
 * The app's Algolia manager: the module's location queries (AlgoliaManagerBase) on the app's client
 * and locations index. The index name carries the language of the titles (the location parsers read
 * the secondary-language titles from an index whose name holds that language's code).
 */
public class AlgoliaManager extends AlgoliaManagerBase {
    public AlgoliaManager(Client client, String locationIndexName) {
        super(client, locationIndexName);
    }
}
